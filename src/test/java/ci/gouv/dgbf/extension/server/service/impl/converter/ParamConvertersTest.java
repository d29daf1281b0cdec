/*
 * Checks three JAX-RS parameter converters, each built with a StringHelper: dates under a given
 * pattern, comma-separated Base64 lists of byte arrays, and comma-separated string sets. Each test
 * round-trips a value and probes blank or malformed input.
 */
package ci.gouv.dgbf.extension.server.service.impl.converter;

import static org.junit.jupiter.api.Assertions.*;

import ci.gouv.dgbf.extension.core.StringHelper;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ParamConvertersTest {

    StringHelper stringHelper = new StringHelper();

    @Test
    void localDate() {
        LocalDateParamConverter converter = new LocalDateParamConverter("dd/MM/yyyy", stringHelper);
        assertEquals(LocalDate.of(2024, 3, 1), converter.fromString("01/03/2024"));
        // Formatting the parsed date with the same pattern gives back the input text.
        assertEquals("01/03/2024", converter.toString(converter.fromString("01/03/2024")));
        // Blank text gives null; text in another layout, or an invalid pattern at construction,
        // gives IllegalArgumentException.
        assertNull(converter.fromString(" "));
        assertThrows(IllegalArgumentException.class, () -> converter.fromString("2024-03-01"));
        assertThrows(IllegalArgumentException.class, () -> new LocalDateParamConverter("dd/MM/yyyyb", stringHelper));
    }

    @Test
    void byteArrayList() {
        ByteArrayListParamConverter converter = new ByteArrayListParamConverter(stringHelper);
        // Items are split on commas and Base64-decoded: AQI= gives bytes 1 and 2, Aw== gives 3.
        List<byte[]> list = converter.fromString("AQI=,Aw==");
        assertEquals(2, list.size());
        assertArrayEquals(new byte[] {1, 2}, list.get(0));
        assertArrayEquals(new byte[] {3}, list.get(1));
        assertEquals("AQI=,Aw==", converter.toString(list));
        assertEquals(Collections.emptyList(), converter.fromString(""));
        // One undecodable item fails the whole parse.
        assertThrows(IllegalArgumentException.class, () -> converter.fromString("AQI=,@@"));
    }

    @Test
    void stringSet() {
        StringSetParamConverter converter = new StringSetParamConverter(stringHelper);
        Set<String> set = converter.fromString("a, b,a");
        // Duplicates drop, insertion order holds and spaces are not trimmed, so " b" stays
        // distinct; joining back with commas gives "a, b", and null gives an empty set.
        assertEquals(List.of("a", " b"), List.copyOf(set));
        assertEquals("a, b", converter.toString(set));
        assertEquals(Collections.emptySet(), converter.fromString(null));
    }
}
