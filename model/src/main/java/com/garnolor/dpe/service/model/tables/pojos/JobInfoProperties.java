/*
 * Holds one job property as a plain serializable value: a job id plus a key and value string.
 * Setters return the same instance so calls can be chained. Equality, hashing and the text form
 * all use the same three fields, so two instances with equal fields behave as one map key.
 */
package com.garnolor.dpe.service.model.tables.pojos;

import java.io.Serializable;
import java.util.UUID;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class JobInfoProperties implements Serializable {

	private static final long serialVersionUID = -903754293L;

	private UUID jobId;
	private String propertiesKey;
	private String propertiesValue;

	public JobInfoProperties() {}

	// Copies the three references from another instance; passing null throws NullPointerException
	// on the first field read.
	public JobInfoProperties(JobInfoProperties value) {
		this.jobId = value.jobId;
		this.propertiesKey = value.propertiesKey;
		this.propertiesValue = value.propertiesValue;
	}

	public JobInfoProperties(
			UUID jobId,
			String propertiesKey,
			String propertiesValue) {
		this.jobId = jobId;
		this.propertiesKey = propertiesKey;
		this.propertiesValue = propertiesValue;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public JobInfoProperties setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getPropertiesKey() {
		return this.propertiesKey;
	}

	public JobInfoProperties setPropertiesKey(String propertiesKey) {
		this.propertiesKey = propertiesKey;
		return this;
	}

	public String getPropertiesValue() {
		return this.propertiesValue;
	}

	public JobInfoProperties setPropertiesValue(String propertiesValue) {
		this.propertiesValue = propertiesValue;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so a subclass instance never equals a plain one
		// even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		final JobInfoProperties other = (JobInfoProperties) obj;
		// Each field is compared null-safely: two nulls match, and null against non-null does not.
		if (this.jobId == null) {
			if (other.jobId != null)
				return false;
		}
		else if (!this.jobId.equals(other.jobId))
			return false;
		if (this.propertiesKey == null) {
			if (other.propertiesKey != null)
				return false;
		}
		else if (!this.propertiesKey.equals(other.propertiesKey))
			return false;
		if (this.propertiesValue == null) {
			if (other.propertiesValue != null)
				return false;
		}
		else if (!this.propertiesValue.equals(other.propertiesValue))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Null fields add 0, so with all three fields null the result is ((1*31)*31)*31 = 29791.
		int result = 1;
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		result = prime * result + ((this.propertiesKey == null) ? 0 : this.propertiesKey.hashCode());
		result = prime * result + ((this.propertiesValue == null) ? 0 : this.propertiesValue.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null", e.g. "JobInfoProperties (null, k, v)".
		StringBuilder sb = new StringBuilder("JobInfoProperties (");

		sb.append(jobId);
		sb.append(", ").append(propertiesKey);
		sb.append(", ").append(propertiesValue);

		sb.append(")");
		return sb.toString();
	}
}
