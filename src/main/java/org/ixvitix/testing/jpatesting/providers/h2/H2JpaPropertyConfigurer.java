/*
 * Preloads the Hibernate H2 dialect and the H2 JDBC driver as defaults for an H2JpaConfigurer.
 */
package org.ixvitix.testing.jpatesting.providers.h2;

import org.h2.Driver;
import org.ixvitix.testing.jpatesting.core.JpaPropertyConfigurerBase;

public class H2JpaPropertyConfigurer extends JpaPropertyConfigurerBase<H2JpaPropertyConfigurer> {

	public H2JpaPropertyConfigurer(H2JpaConfigurer configurer) {
		super(configurer);
		put("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
		driver(Driver.class);
	}

	/**
	 * Gives the base class this instance typed as the subclass.
	 */
	@Override
	protected H2JpaPropertyConfigurer self() {
		return this;
	}

}
