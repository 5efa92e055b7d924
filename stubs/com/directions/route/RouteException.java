// Replacement for Google-Directions-Android's RouteException: why no route could be made.
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
