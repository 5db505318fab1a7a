/*
 * Functional supplier of a DataSource, assignable from a lambda or method reference.
 */
package org.ixvitix.testing.jpatesting;

import java.util.function.Supplier;

import javax.sql.DataSource;

@FunctionalInterface
public interface DatasourceProvider extends Supplier<DataSource>{}
