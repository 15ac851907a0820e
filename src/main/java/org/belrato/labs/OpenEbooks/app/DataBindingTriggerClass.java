/*
 * Empty public class with no fields, methods or constructors declared.
 */
package org.belrato.labs.OpenEbooks.app;

public class DataBindingTriggerClass {
}
