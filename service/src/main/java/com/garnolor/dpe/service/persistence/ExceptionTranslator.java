package com.garnolor.dpe.service.persistence;

import org.springframework.boot.autoconfigure.jooq.JooqExceptionTranslator;

/**
 * Turns the SQLException of a failed jOOQ statement into Spring's DataAccessException, by the SQL error codes of
 * the configuration's dialect.
 */
public class ExceptionTranslator extends JooqExceptionTranslator {
}
