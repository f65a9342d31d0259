/*
 * Declares an empty marker annotation for methods, kept at run time so it can be read through
 * reflection.
 */
package com.elvovel.livestory.home.Chats.Model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CUSTOM_DELETE {
}
