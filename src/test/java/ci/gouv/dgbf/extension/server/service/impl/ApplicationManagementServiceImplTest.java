/*
 * Tests the abstract application management service through a subclass that stores the Audit
 * passed to its hook, so assertions can read what the base class built. Cases cover a successful
 * initialisation, rejection of a null request or blank user before the hook runs, the default hook
 * failing, and serve mapping results and exceptions to statuses.
 */
package ci.gouv.dgbf.extension.server.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import ci.gouv.dgbf.extension.core.RestHelper;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService.DatabaseInitialisationRequestDto;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService.DatabaseInitialisationResponseDto;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class ApplicationManagementServiceImplTest {

    /**
     * Captures the audit instead of touching a database; audit stays null until the hook is
     * called.
     */
    static class ApplicationManagementServiceImpl extends AbstractApplicationManagementServiceImpl {
        Audit audit;

        @Override
        protected void initialiseDatabase(Audit audit) {
            this.audit = audit;
        }
    }

    static DatabaseInitialisationRequestDto request(String auditWho) {
        DatabaseInitialisationRequestDto request = new DatabaseInitialisationRequestDto();
        request.setAuditWho(auditWho);
        return request;
    }

    @Test
    void initialiseDatabase() {
        ApplicationManagementServiceImpl service = new ApplicationManagementServiceImpl();
        // A valid request is expected to yield 201 with a DatabaseInitialisationResponseDto
        // entity, and an audit whose who comes from auditWho, with a fixed functionality, what set
        // to CREATE, and when and identifier filled.
        Response response = service.initialiseDatabase(request("kone"));
        assertEquals(201, response.getStatus());
        assertEquals("La base de données a été initialisée", ((DatabaseInitialisationResponseDto) response.getEntity()).getMessage());
        assertEquals("kone", service.audit.getWho());
        assertEquals("INITIALISATION_BASE_DE_DONNEES", service.audit.getFunctionality());
        assertEquals("CREATE", service.audit.getWhat());
        assertNotNull(service.audit.getWhen());
        assertNotNull(service.audit.getIdentifier());
    }

    @Test
    void initialiseDatabaseRejectsMissingInputs() {
        ApplicationManagementServiceImpl service = new ApplicationManagementServiceImpl();
        // Validation failures are thrown as BadRequestException rather than returned as a
        // Response; a user of a single space counts as missing.
        assertEquals("La requête est obligatoire",
                assertThrows(BadRequestException.class, () -> service.initialiseDatabase((DatabaseInitialisationRequestDto) null)).getMessage());
        assertEquals("L'identifiant du l'utilisateur est obligatoire",
                assertThrows(BadRequestException.class, () -> service.initialiseDatabase(request(" "))).getMessage());
        // Neither rejected call reached the hook.
        assertNull(service.audit);
    }

    @Test
    void defaultHookIsNotImplemented() {
        // An anonymous subclass keeps the base hook, which the test expects to throw
        // ServerRuntimeException.
        AbstractApplicationManagementServiceImpl service = new AbstractApplicationManagementServiceImpl() {};
        assertThrows(ServerRuntimeException.class, () -> service.initialiseDatabase(request("kone")));
    }

    @Test
    void serve() {
        ApplicationManagementServiceImpl service = new ApplicationManagementServiceImpl();
        // Nothing injects restHelper here, so it is set by hand; the expected results follow
        // RestHelper.serve: 200 passes through, a BadRequestException keeps 400 and an
        // IllegalStateException becomes 500, each with its message as entity.
        service.restHelper = new RestHelper();
        assertEquals(200, service.serve(() -> Response.ok().build()).getStatus());
        Response response = service.serve(() -> {
            throw new BadRequestException("mauvaise requête");
        });
        assertEquals(400, response.getStatus());
        assertEquals("mauvaise requête", response.getEntity());
        response = service.serve(() -> {
            throw new IllegalStateException("erreur");
        });
        assertEquals(500, response.getStatus());
        assertEquals("erreur", response.getEntity());
    }
}
