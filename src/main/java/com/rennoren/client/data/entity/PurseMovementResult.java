/*
 * Adds a page of purse movements to the Pagination fields, read from the JSON "results" array.
 */
package com.rennoren.client.data.entity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurseMovementResult extends Pagination {

    /**
     * Starts empty, so the getter returns a list even when no results key was present.
     */
    @Expose
    @SerializedName("results")
    public ArrayList<PurseMovement> purseMovements = new ArrayList<>();

    public ArrayList<PurseMovement> getPurseMovements() {
        return purseMovements;
    }
}
