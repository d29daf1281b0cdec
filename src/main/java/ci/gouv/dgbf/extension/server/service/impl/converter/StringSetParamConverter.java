/*
 * Converts a comma-separated request parameter into an ordered set of strings, and a set back into
 * comma-separated text.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class StringSetParamConverter implements ParamConverter<Set<String>>, Serializable {

    private static final Logger LOGGER = Logger.getLogger(StringSetParamConverter.class.getName());

    @Inject
    StringHelper stringHelper;

    public StringSetParamConverter(StringHelper stringHelper) {
        this.stringHelper = stringHelper;
    }

    @Override
    public Set<String> fromString(String value) {
        // A blank parameter gives an empty immutable set, not null.
        if (Boolean.TRUE.equals(stringHelper.isBlank(value)))
            return Collections.emptySet();
        // LinkedHashSet keeps first-seen order and drops repeats, so "b,a,b" becomes [b, a]. Parts
        // are not trimmed, and String.split drops trailing empty parts, so "a,b," gives [a, b].
        Set<String> set = new LinkedHashSet<>(Arrays.stream(value.split(",")).toList());
        LOGGER.log(Level.FINE, "Chaine de caractère convertie en Set. {0}", set);
        return set;
    }

    @Override
    public String toString(Set<String> value) {
        if (value == null)
            return null;
        // A null set maps to null; elements are joined in the set's iteration order.
        String string = value.stream().map(Object::toString).collect(Collectors.joining(","));
        LOGGER.log(Level.FINE, "Set convertie en chaine de caractère. {0}", string);
        return string;
    }
}
