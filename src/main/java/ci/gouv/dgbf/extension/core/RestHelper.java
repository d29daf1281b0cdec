package ci.gouv.dgbf.extension.core;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;
import java.util.concurrent.Callable;

public class RestHelper implements Serializable {

    /**
     * A WebApplicationException keeps its status; any other exception gives a 500. The entity is the
     * exception's message.
     */
    public Response serve(Callable<Response> service) {
        try {
            return service.call();
        } catch (WebApplicationException exception) {
            return Response.status(exception.getResponse().getStatus()).entity(exception.getMessage()).build();
        } catch (Exception exception) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(exception.getMessage()).build();
        }
    }
}
