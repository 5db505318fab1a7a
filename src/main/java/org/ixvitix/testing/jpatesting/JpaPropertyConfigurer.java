package org.ixvitix.testing.jpatesting;

/**
 * P is the implementing property configurer, E the configurer it belongs to.
 */
public interface JpaPropertyConfigurer<P, E> {}
