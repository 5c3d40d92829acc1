/*
 * Declares an empty class with no fields, no methods and no supertype beyond Object.
 */
package com.alteria.studentcard.apply.model.bean;

public class SchoolType {
}
