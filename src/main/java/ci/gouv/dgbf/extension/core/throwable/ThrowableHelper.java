/*
 * Serializable class with no members; Example binds it for injection.
 */
package ci.gouv.dgbf.extension.core.throwable;

import java.io.Serializable;

public class ThrowableHelper implements Serializable {
}
