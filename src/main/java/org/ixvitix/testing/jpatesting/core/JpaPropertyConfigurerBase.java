/*
 * Keeps JPA properties in a name-to-value map that JpaConfigurerBase reads directly through
 * package access, and each setter returns self() so a subclass's own methods can be chained.
 */
package org.ixvitix.testing.jpatesting.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.ixvitix.testing.jpatesting.JpaPropertyConfigurer;

public abstract class JpaPropertyConfigurerBase<P extends JpaPropertyConfigurerBase<P>> implements JpaPropertyConfigurer<P, JpaConfigurerBase<P>> {

	final Map<String, Object> properties = new HashMap<>();

	protected JpaPropertyConfigurerBase(JpaConfigurerBase<P> configurer) {
	}

	protected abstract P self();

	public P put(String name, Object value) {
		properties.put(name, value);
		return self();
	}

	public P driver(Class<?> driver) {
		return put("jakarta.persistence.jdbc.driver", driver.getName());
	}

	public <T> T get(String name, Function<Object, T> converter) {
		Object value = properties.get(name);
		// A missing name or a null value gives null without calling the converter.
		return value == null ? null : converter.apply(value);
	}

}
