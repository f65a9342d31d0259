/*
 * Stand-in for the Facebook SDK (com.facebook): the method of a Graph request.
 */
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
