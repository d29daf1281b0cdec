/*
 * Base for service implementations, holding injected helpers for raising errors, serving REST
 * calls and handling throwables, plus a shared check on the audit user.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import ci.gouv.dgbf.extension.core.RestHelper;
import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.core.throwable.ThrowableHelper;
import ci.gouv.dgbf.extension.core.throwable.Thrower;
import ci.gouv.dgbf.extension.server.service.api.Service;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;
import java.util.concurrent.Callable;

public abstract class AbstractServiceImpl implements Service, Serializable {

    @Inject
    protected Thrower thrower;
    @Inject
    protected RestHelper restHelper;
    @Inject
    protected ThrowableHelper throwableHelper;

    /**
     * Adds the message to the caller's list instead of throwing, so several checks can be reported
     * together.
     */
    protected void validateAuditWho(String auditWho, StringList messages) {
        messages.addIfBlank(auditWho, "L'identifiant du l'utilisateur est obligatoire");
    }

    protected Response serve(Callable<Response> service) {
        return restHelper.serve(service);
    }

    /**
     * Falls back to a new instance when injection left the field null, as for an object created
     * with new; restHelper has no such fallback.
     */
    protected Thrower thrower() {
        if (thrower == null)
            thrower = new Thrower();
        return thrower;
    }

    protected ThrowableHelper throwableHelper() {
        if (throwableHelper == null)
            throwableHelper = new ThrowableHelper();
        return throwableHelper;
    }

}
