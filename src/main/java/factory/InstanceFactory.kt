package factory

/**
 * Marks an object that makes new instances (app.ui.ViewUtils).
 */
interface InstanceFactory
