/*
 * Holds one user's account data as a Realm-persisted object that Gson fills from and writes to
 * JSON, with each field bound to a snake_case key by @SerializedName. Gson builds it through the
 * no-argument constructor, so the default id and the empty order-type list are set before JSON
 * values overwrite them. Most methods are plain accessors for the public fields. A few display
 * getters combine fields into one string, or return "-" when the data is missing.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {

    /**
     * Realm primary key: two stored objects cannot share an id, so writing a second User with an
     * equal id targets the same row rather than adding another.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("user_id")
    public String userId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("tradename")
    public String tradename;
    /**
     * This is a primitive, so it reads as 0.0 when the JSON has no "purse" key; the boxed fields
     * such as numberOfOrders stay null instead.
     */
    @Expose
    @SerializedName("purse")
    public float purse;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("ruc")
    public String ruc;

    @Expose
    @SerializedName("dni")
    public String dni;
    @Expose
    @SerializedName("business_name")
    public String businessName;
    @Expose
    @SerializedName("number_of_orders")
    public Integer numberOfOrders;
    @Expose
    @SerializedName("number_of_submissions")
    public String numberOfSubmissions;

    /**
     * Primitive booleans default to false when their key is absent. Boxed Booleans such as
     * isCompany stay null, so callers must null-check them before unboxing.
     */
    @Expose
    @SerializedName("is_owner")
    public boolean isOwner;

    @Expose
    @SerializedName("is_company")
    public Boolean isCompany;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("img")
    public String img;
    @SerializedName("city")
    public City city;
    @Expose
    @SerializedName("is_active")
    public Boolean isActive;
    @Expose
    @SerializedName("credit")
    public Boolean credit;
    @Expose
    @SerializedName("collection")
    public Boolean collection;

    @SerializedName("has_payment_debt")
    public boolean hasPaymentDebt;
    @Expose
    @SerializedName("has_members")
    public boolean hasMembers;
    @SerializedName("is_blocked_for_expired_invoices")
    public boolean isBlockedForExpiredInvoices;

    @Expose
    @SerializedName("has_payment_method")
    public Boolean hasPaymentMethod;

    @Expose
    @SerializedName("score")
    public Integer score;

    /**
     * As a RealmList field it is stored by Realm as a link list, so OrderType must itself be a
     * Realm model.
     */
    @SerializedName("order_types")
    public RealmList<OrderType> orderTypes;

    @Expose
    @SerializedName("client_type_id")
    public Integer clientTypeId;

    @Expose
    @SerializedName("fb_id")
    public String fbId;

    @Expose
    @SerializedName("code_reference")
    public String codeReference;

    @SerializedName("my_reference_code")
    public String myReferenceCode;

    @Expose
    @SerializedName("use_default_address")
    public Boolean useDefaultAddress;

    @Expose
    @SerializedName("type")
    public UserType userType;

    @Expose
    @SerializedName("type_origin")
    public String typeOrigin;

    @Expose
    @SerializedName("user_origin_data")
    public UserOriginData userOriginData;

    @Expose
    @SerializedName("is_member")
    public boolean isMember;

    public User() {
        // Every new instance starts with id "1". Objects that never receive an id from JSON or
        // setId therefore all share one primary key.
        this.setId("1");
        // Starting with an empty list means getOrderTypes returns a list rather than null, unless
        // JSON or setOrderTypes replaces it.
        this.setOrderTypes(new RealmList<>());
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        // Joins the city name and country with a comma, e.g. name "Quito" and country "Ecuador"
        // give "Quito, Ecuador". It dereferences city without a check, so city must be set first
        // or a NullPointerException follows.
        return String.format("%s, %s", city.getName(), city.getCountry());
    }

    public Integer getClientTypeId() {
        return clientTypeId;
    }

    public String getCodeReference() {
        return codeReference;
    }

    public Boolean getCollection() {
        return collection;
    }

    public Boolean getCredit() {
        return credit;
    }

    public String getDni() {
        return dni;
    }

    public String getEmail() {
        return email;
    }

    public String getExecutive(){
        // Builds "first last" from the origin data, e.g. "Ana" and "Ruiz" give "Ana Ruiz". It
        // returns the placeholder "-" only when userOriginData itself is null.
        return userOriginData != null ? (userOriginData.getFirstName() + " " + userOriginData.getLastName()) : "-";
    }

    public String getFbId() {
        return fbId;
    }

    public Boolean getHasPaymentMethod() {
        return hasPaymentMethod;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsCompany() {
        return isCompany;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMyReferenceCode() {
        return myReferenceCode;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfOrders() {
        return numberOfOrders;
    }

    public String getNumberOfSubmissions() {
        return numberOfSubmissions;
    }

    public RealmList<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Boxes the primitive field, so the result is never null and is 0.0 when no purse was
     * received.
     */
    public Float getPurse() { return purse; }

    public String getRuc() {
        return ruc;
    }

    public Integer getScore() {
        return score;
    }

    public String getTradename() {
        return tradename;
    }

    public String getTypeOrigin() {
        return typeOrigin;
    }

    public Boolean getUseDefaultAddress() {
        return useDefaultAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserOrigin(){
        // Both a null and an empty typeOrigin give "-", so views always have a non-empty string to
        // show.
        return (typeOrigin != null && !typeOrigin.isEmpty()) ? typeOrigin : "-";
    }

    public UserOriginData getUserOriginData() {
        return userOriginData;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getUserTypeName(){
        // Returns "-" when userType is null or its name is empty. It calls isEmpty on the name
        // directly, so a UserType whose name is null throws here.
        return (userType != null && !userType.getName().isEmpty()) ? userType.getName() : "-";
    }

    public boolean isBlockedForExpiredInvoices() {
        return isBlockedForExpiredInvoices;
    }

    public boolean isHasMembers() {
        return hasMembers;
    }

    public boolean isHasPaymentDebt() {
        return hasPaymentDebt;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setClientTypeId(Integer clientTypeId) {
        this.clientTypeId = clientTypeId;
    }

    public void setCodeReference(String codeReference) {
        this.codeReference = codeReference;
    }

    public void setCollection(Boolean collection) {
        this.collection = collection;
    }

    public void setCredit(Boolean credit) {
        this.credit = credit;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setHasPaymentMethod(Boolean hasPaymentMethod) {
        this.hasPaymentMethod = hasPaymentMethod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsActive(Boolean active) {
        isActive = active;
    }

    public void setIsCompany(Boolean company) {
        isCompany = company;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfOrders(Integer numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setNumberOfSubmissions(String numberOfSubmissions) {
        this.numberOfSubmissions = numberOfSubmissions;
    }

    public void setOrderTypes(RealmList<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Auto-unboxing into the primitive field means a null argument throws a NullPointerException.
     */
    public void setPurse(Float purse) {
        this.purse = purse;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public void setTypeOrigin(String typeOrigin) {
        this.typeOrigin = typeOrigin;
    }

    public void setUseDefaultAddress(Boolean useDefaultAddress) {
        this.useDefaultAddress = useDefaultAddress;
    }

    public void setUserOriginData(UserOriginData userOriginData) {
        this.userOriginData = userOriginData;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }
}
