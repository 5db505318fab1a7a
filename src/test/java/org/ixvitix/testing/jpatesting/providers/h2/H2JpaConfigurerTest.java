/*
 * Builds a factory on an in-memory H2 database with schema creation turned on, then checks that
 * finding id 1 in the new, empty Item table returns null.
 */
package org.ixvitix.testing.jpatesting.providers.h2;

import static org.junit.Assert.assertNull;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import org.junit.Test;

public class H2JpaConfigurerTest {

	@Entity
	public static class Item {

		@Id
		Long id;

	}

	@Test
	public void buildsFactoryOnH2() {
		H2JpaConfigurer configurer = H2JpaConfigurer.start();
		configurer.properties().put("jakarta.persistence.jdbc.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1").put("hibernate.hbm2ddl.auto", "create");
		assertNull(configurer.persistenceUnitName("test").withEntity(Item.class).buildFactory().createEntityManager().find(Item.class, 1L));
	}

}
