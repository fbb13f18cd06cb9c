package com.rennoren.client.data.entity;

import unnamed.Exposed;
import unnamed.ServerName;

public class CompanyTypeEntity {
    /**
     * is_active is kept as an int, not a boolean, so checks compare it with a number.
     */
    @Exposed
    @ServerName("is_active")
    public int active;
    @Exposed
    @ServerName("description")
    public String description;
    @Exposed
    @ServerName("id")
    public int id;
    @Exposed
    @ServerName("name")
    public String name;

    public int getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
