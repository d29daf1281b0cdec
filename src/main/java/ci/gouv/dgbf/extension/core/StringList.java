/*
 * Collects validation messages, adding the given message only when the checked value is blank.
 */
package ci.gouv.dgbf.extension.core;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {

    public void addIfBlank(String value, String message) {
        if (Boolean.TRUE.equals(new StringHelper().isBlank(value)))
            add(message);
    }
}
