/*
 * Fluent contract for configuring a JPA EntityManagerFactory, where each setter returns the
 * configurer so calls chain until buildFactory() creates the factory.
 */
package org.ixvitix.testing.jpatesting;

import jakarta.persistence.EntityManagerFactory;

/**
 * E is the implementing type itself, and PC's second parameter lets the property configurer chain
 * back to it.
 */
public interface JpaConfigurer<E extends JpaConfigurer<E,?>, PC extends JpaPropertyConfigurer<?, E>> {

    E persistenceUnitName(String name);

    E datasourceProvider(DatasourceProvider datasourceProvider);

    E persistenceProviderClassName(String name);

    PC properties();
    
    E withEntity(String name);

    E withEntities(String... names);

    E withEntity(Class<?> clazz);

    E withEntities(Class<?>... classes);

    E withMapping(String mapping);

    E withMappings(String... mappings);
            
    public EntityManagerFactory buildFactory();
            
}
