/*
 * Declares a JAX-RS contract under the path application whose single operation, a JSON POST to
 * application/database/initialisation, takes a request naming the audit user and returns a
 * Response. The nested DTOs are plain serializable beans: the request carries auditWho, and the
 * response carries a message the implementation fills.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;

@Path("application")
public interface ApplicationManagementService extends Service {

    @POST
    @Path("database/initialisation")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response initialiseDatabase(DatabaseInitialisationRequestDto request);

    class DatabaseInitialisationRequestDto implements Serializable {

        private String auditWho;

        public String getAuditWho() {
            return auditWho;
        }

        public void setAuditWho(String auditWho) {
            this.auditWho = auditWho;
        }
    }

    class DatabaseInitialisationResponseDto implements Serializable {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
