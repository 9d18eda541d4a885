package com.garnolor.dpe.service.model.tables.pojos;

import java.io.Serializable;
import java.util.UUID;

/**
 * Plain value holder for the engine_info row, which holds the engine's id.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class EngineInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private UUID id;

	public EngineInfo() {}

	public UUID getId() {
		return this.id;
	}

	public EngineInfo setId(UUID id) {
		this.id = id;
		return this;
	}
}
