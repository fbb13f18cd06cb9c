package com.rennoren.client.data.entity;

import unnamed.kja;
import unnamed.mja;

public class TinEntity {

    /**
     * Every field starts as an empty string rather than null, and there are no setters, so only
     * direct field writes change them.
     */
    @kja
    @mja("business_name")
    public String businessName = "";
    @kja
    @mja("status")
    public String status = "";
    @kja
    @mja("tax_address")
    public String taxAddress = "";
    @kja
    @mja("tin")
    public String tin = "";
    @kja
    @mja("tradename")
    public String tradeName = "";
    @kja
    @mja("type")
    public String type = "";

    public String getBusinessName() {
        return businessName;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxAddress() {
        return taxAddress;
    }

    public String getTin() {
        return tin;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getType() {
        return type;
    }

}
