/*
 * Declares an empty class with no fields or methods.
 */
package com.alteria.studentcard.apply.model.bean;

public class Grade
{
}
