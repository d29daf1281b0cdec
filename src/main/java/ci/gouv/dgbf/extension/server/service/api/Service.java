/*
 * Empty marker interface that service contracts such as ApplicationManagementService extend.
 */
package ci.gouv.dgbf.extension.server.service.api;

public interface Service {
}
