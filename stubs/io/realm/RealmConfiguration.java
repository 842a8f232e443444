package io.realm;

/**
 * Stand-in for Realm 3.x's {@code RealmConfiguration} (real name, shrunk builder members): names
 * the in-memory store of {@link w}. Realm 3.x is not served (see {@link w}).
 */
public class RealmConfiguration {
    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    /** RealmConfiguration.Builder. */
    public static class Builder {
        private String name = "default.realm";

        /** name(name). */
        public Builder a(String name) {
            this.name = name;
            return this;
        }

        /** deleteRealmIfMigrationNeeded(): an in-memory store has no older schema to migrate. */
        public Builder a() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
