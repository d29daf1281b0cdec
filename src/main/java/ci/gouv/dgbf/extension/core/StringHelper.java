/*
 * Treats null, empty or whitespace-only strings as blank; never returns null.
 */
package ci.gouv.dgbf.extension.core;

import java.io.Serializable;

public class StringHelper implements Serializable {

    public Boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
