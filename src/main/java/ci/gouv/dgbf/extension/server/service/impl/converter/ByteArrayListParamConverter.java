/*
 * Converts a request parameter holding comma-separated Base64 values into a list of byte arrays,
 * and a list back into that form. For example "AQI=,Aw==" becomes two arrays, {1, 2} and {3}, and
 * encoding those gives the same text.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.ext.ParamConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class ByteArrayListParamConverter implements ParamConverter<List<byte[]>>, Serializable {

    private static final Logger LOGGER = Logger.getLogger(ByteArrayListParamConverter.class.getName());

    @Inject
    StringHelper stringHelper;

    public ByteArrayListParamConverter(StringHelper stringHelper) {
        this.stringHelper = stringHelper;
    }

    @Override
    public List<byte[]> fromString(String value) {
        // A blank parameter yields an empty list rather than null; a part that is not valid Base64
        // makes the decoder throw IllegalArgumentException.
        if (Boolean.TRUE.equals(stringHelper.isBlank(value)))
            return Collections.emptyList();
        // Copied into an ArrayList because Stream.toList returns an unmodifiable list.
        List<byte[]> list = new ArrayList<>(
                Arrays.stream(value.split(",")).map(string -> Base64.getDecoder().decode(string)).toList());
        // The doubled quote is how MessageFormat writes a literal apostrophe.
        LOGGER.log(Level.FINE, "Chaine de caractère convertie en liste de tableau d''octets. #Catactère = {0}, #Tableau = {1}", new Object[] {value.length(), list.size()});
        return list;
    }

    @Override
    public String toString(List<byte[]> value) {
        // A null list maps to null, while an empty list gives an empty string.
        if (value == null)
            return null;
        String string = value.stream().map(bytes -> Base64.getEncoder().encodeToString(bytes)).collect(Collectors.joining(","));
        LOGGER.log(Level.FINE, "Liste de tableau d''octets convertie en chaine de caractère. #Tableau = {0}, #Catactère = {1}", new Object[] {value.size(), string.length()});
        return string;
    }
}
