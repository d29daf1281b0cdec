/*
 * Validates a database initialisation request and builds an Audit record for it. It passes that
 * audit to the overridable initialiseDatabase(Audit), then answers with a created response
 * carrying a confirmation message. Validation gathers problems into one StringList before handing
 * it to the thrower with BadRequestException, so a null request and a blank auditWho go through
 * the same path.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;

/**
 * Une implementation permet de gérer une application. <br>
 * Cela permet d'initialiser la base de données.
 */

public abstract class AbstractApplicationManagementServiceImpl extends AbstractServiceImpl
        implements ApplicationManagementService, Serializable {

    void validateInitialiseDatabaseInputs(DatabaseInitialisationRequestDto dto) {
        StringList messages = new StringList();
        if (dto == null)
            messages.add("La requête est obligatoire");
        else {
            // The audit user is checked only when the request exists, since reading it from a null
            // request would fail.
            validateAuditWho(dto.getAuditWho(), messages);
        }
        thrower().doThrow(messages, BadRequestException.class, null);
    }

    @Override
    public Response initialiseDatabase(DatabaseInitialisationRequestDto request) {
        // Runs before the audit is built because request.getAuditWho() is read below.
        validateInitialiseDatabaseInputs(request);

        Audit audit = new Audit();
        audit.generateIdentifier();
        audit.setFunctionality("INITIALISATION_BASE_DE_DONNEES");
        audit.setWho(request.getAuditWho());
        audit.whatIsCreate().whenIsNow();

        initialiseDatabase(audit);

        DatabaseInitialisationResponseDto response = new DatabaseInitialisationResponseDto();

        response.setMessage("La base de données a été initialisée");

        return Response.status(Response.Status.CREATED.getStatusCode()).entity(response).build();
    }

    /**
     * Permet d'initialiser la base de données si nécessaire. L'initialisation
     * consiste à ajouter les données de base requise.
     */
    protected void initialiseDatabase(Audit audit) {
        // Subclasses override this to add their base data; the base version throws, so the
        // endpoint above fails unless a subclass supplies the loading.
        throw new ServerRuntimeException("Pas encore implémenté");
    }
}
