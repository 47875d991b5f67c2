/*
 * User model filled from JSON; getId returns null when the id field is absent.
 */
package com.udemy.android.dao.model;

public class User {
    private Long id;

    public Long getId() {
        return id;
    }
}
