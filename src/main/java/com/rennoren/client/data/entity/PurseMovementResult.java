package com.rennoren.client.data.entity;

import java.util.ArrayList;

import unnamed.kja;
import unnamed.mja;

public class PurseMovementResult extends Pagination {

    /**
     * Starts as an empty list, so the getter is non-null unless the field is reassigned.
     */
    @kja
    @mja("results")
    public ArrayList<PurseMovement> purseMovements = new ArrayList<>();

    public ArrayList<PurseMovement> getPurseMovements() {
        return purseMovements;
    }
}
