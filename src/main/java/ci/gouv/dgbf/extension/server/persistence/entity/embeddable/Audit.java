/*
 * Records one audited action: a random UUID identifier, a functionality name, who acted, what was
 * done and when. Identifier, what and when have no setters; only generateIdentifier, whatIsCreate
 * and whenIsNow set them, and the latter two return this so calls chain. Until those run, the
 * matching getters return null.
 */
package ci.gouv.dgbf.extension.server.persistence.entity.embeddable;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Who did what, when, for which functionality.
 */
public class Audit implements Serializable {

    private String identifier;
    private String functionality;
    private String who;
    private String what;
    private LocalDateTime when;

    public void generateIdentifier() {
        identifier = UUID.randomUUID().toString();
    }

    public Audit whatIsCreate() {
        what = "CREATE";
        return this;
    }

    public Audit whenIsNow() {
        when = LocalDateTime.now();
        return this;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getFunctionality() {
        return functionality;
    }

    public void setFunctionality(String functionality) {
        this.functionality = functionality;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public String getWhat() {
        return what;
    }

    public LocalDateTime getWhen() {
        return when;
    }
}
