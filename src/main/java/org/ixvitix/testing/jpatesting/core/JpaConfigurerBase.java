/*
 * Collects the settings for a Jakarta Persistence EntityManagerFactory through fluent setters and
 * turns them into a PersistenceConfiguration in buildFactory. Subclasses supply the property
 * configurer and the default DataSource. Entity classes and mapping files build up in lists, while
 * the unit name, provider class and datasource provider are single values that later calls
 * overwrite. Nothing is checked before buildFactory, which reads the current state on every call.
 */
package org.ixvitix.testing.jpatesting.core;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.PersistenceConfiguration;

import org.ixvitix.testing.jpatesting.DatasourceProvider;
import org.ixvitix.testing.jpatesting.JpaConfigurer;

public abstract class JpaConfigurerBase<PC extends JpaPropertyConfigurerBase<PC>> implements JpaConfigurer<JpaConfigurerBase<PC>, PC> {

	/**
	 * Created once during construction, and properties() returns this same instance, so values put
	 * on it are the ones buildFactory copies.
	 */
	private final PC propertyConfigurer = createProperties();

	private final List<Class<?>> entities = new ArrayList<>();

	private final List<String> mappings = new ArrayList<>();

	private String persistenceUnitName;

	private String persistenceProviderClassName;

	/**
	 * The method reference delays getDatasource until buildFactory calls get(), so the subclass
	 * DataSource is only obtained when a factory is built.
	 */
	private DatasourceProvider datasourceProvider = this::getDatasource;

	protected abstract DataSource getDatasource();

	protected abstract PC createProperties();

	protected PC getPropertyConfigurer() {
		return propertyConfigurer;
	}

	public JpaConfigurerBase<PC> persistenceUnitName(String name) {
		persistenceUnitName = name;
		return this;
	}

	public JpaConfigurerBase<PC> datasourceProvider(DatasourceProvider datasourceProvider) {
		this.datasourceProvider = datasourceProvider;
		return this;
	}

	public JpaConfigurerBase<PC> persistenceProviderClassName(String name) {
		persistenceProviderClassName = name;
		return this;
	}

	public PC properties() {
		return propertyConfigurer;
	}

	public JpaConfigurerBase<PC> withEntity(String name) {
		try {
			return withEntity(Class.forName(name));
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Names are loaded in order, so a missing one throws and leaves the earlier ones already
	 * registered.
	 */
	public JpaConfigurerBase<PC> withEntities(String... names) {
		for (String name : names) {
			withEntity(name);
		}
		return this;
	}

	public JpaConfigurerBase<PC> withEntity(Class<?> clazz) {
		return withEntities(clazz);
	}

	public JpaConfigurerBase<PC> withEntities(Class<?>... classes) {
		// Duplicates are kept, and a null element makes List.of throw NullPointerException.
		entities.addAll(List.of(classes));
		return this;
	}

	public JpaConfigurerBase<PC> withMapping(String mapping) {
		return withMappings(mapping);
	}

	public JpaConfigurerBase<PC> withMappings(String... mappings) {
		this.mappings.addAll(List.of(mappings));
		return this;
	}

	public EntityManagerFactory buildFactory() {
		// The datasource is set after the property map, so it replaces any nonJtaDataSource value
		// put there.
		PersistenceConfiguration configuration = new PersistenceConfiguration(persistenceUnitName).provider(persistenceProviderClassName)
				.properties(propertyConfigurer.properties).property("jakarta.persistence.nonJtaDataSource", datasourceProvider.get());
		entities.forEach(configuration::managedClass);
		mappings.forEach(configuration::mappingFile);
		return configuration.createEntityManagerFactory();
	}

}
