/*
 * Starts a standalone Jersey server that exposes the application management endpoints through this
 * subclass, whose database-initialisation hook only prints the audit it receives. main registers
 * the class as a resource, binds the helpers it needs for injection, then starts the JDK HTTP
 * server.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.core.RestHelper;
import ci.gouv.dgbf.extension.core.throwable.ThrowableHelper;
import ci.gouv.dgbf.extension.core.throwable.Thrower;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.impl.AbstractApplicationManagementServiceImpl;

import java.net.URI;

import org.glassfish.jersey.internal.inject.AbstractBinder;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Serves an application management service on http://localhost:8080/, as a JAX-RS host would.
 */
public class Example extends AbstractApplicationManagementServiceImpl {

    @Override
    protected void initialiseDatabase(Audit audit) {
        System.out.printf("Audit: identifier=%s, functionality=%s, who=%s, what=%s, when=%s%n", audit.getIdentifier(),
                audit.getFunctionality(), audit.getWho(), audit.getWhat(), audit.getWhen());
    }

    public static void main(String[] args) {
        // bindAsContract registers each helper under its own class, so Jersey can create and
        // inject it into the resource.
        ResourceConfig config = new ResourceConfig(Example.class).register(new AbstractBinder() {
            @Override
            protected void configure() {
                bindAsContract(Thrower.class);
                bindAsContract(RestHelper.class);
                bindAsContract(ThrowableHelper.class);
            }
        });
        // createHttpServer starts listening before it returns.
        JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"), config);
        System.out.println("Serving on http://localhost:8080/");
    }
}
