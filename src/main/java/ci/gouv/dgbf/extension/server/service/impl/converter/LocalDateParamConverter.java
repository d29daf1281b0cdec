/*
 * Converts request parameters to LocalDate and back using one pattern supplied at construction.
 * Blank text maps to null and unparsable text to IllegalArgumentException.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.logging.Logger;

public class LocalDateParamConverter implements ParamConverter<LocalDate>, Serializable {

    private static final Logger LOGGER = Logger.getLogger(LocalDateParamConverter.class.getName());

    @Inject
    StringHelper stringHelper;
    String formatterPattern;
    /**
     * Built once from formatterPattern; marked transient so only the pattern text is serialized.
     */
    transient DateTimeFormatter formatter;

    public LocalDateParamConverter(String formatterPattern, StringHelper stringHelper) {
        this.formatterPattern = formatterPattern;
        // An invalid pattern fails here, at construction, with IllegalArgumentException.
        this.formatter = DateTimeFormatter.ofPattern(formatterPattern);
        this.stringHelper = stringHelper;
    }

    @Override
    public LocalDate fromString(String value) {
        if (Boolean.TRUE.equals(stringHelper.isBlank(value)))
            return null;
        try {
            return LocalDate.parse(value, formatter);
        } catch (Exception e) {
            // The log names the rejected value and the expected pattern before the parse error is
            // rethrown, wrapped, as IllegalArgumentException.
            LOGGER.severe(String.format("Impossible de formatter %s en date. %s. Le format doit être %s", value, e, formatterPattern));
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString(LocalDate value) {
        if (value == null)
            return null;
        return formatter.format(value);
    }
}
