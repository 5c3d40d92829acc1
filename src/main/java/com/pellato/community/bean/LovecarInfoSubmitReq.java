/*
 * Form body for a submission carrying contact details plus three groups of fields, chosen by
 * prefix: lost (lostLine, lostThingTitle and others), miss (missName, missAge and others) and pick
 * (pickLine, pickTime and others). Every field has a @PostParam key equal to its own name. The
 * class holds no logic: getters and setters copy values without checks. All fields start as null,
 * and nothing here requires any of them to be set.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LovecarInfoSubmitReq extends BasePostEntity {

    /**
     * contact and contactInformation are free text; nothing here checks their format or length.
     */
    @PostParam("contact")
    private String contact;
    @PostParam("contactInformation")
    private String contactInformation;

    /**
     * Getters return the stored value or null. Unlike the list getters in the response classes,
     * they fill in no defaults.
     */
    public String getContact() {
        return contact;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public String getLostLine() {
        return lostLine;
    }

    public String getLostLineStation() {
        return lostLineStation;
    }

    public String getLostThingDesc() {
        return lostThingDesc;
    }

    public String getLostThingTitle() {
        return lostThingTitle;
    }

    public String getLostThingTypeName() {
        return lostThingTypeName;
    }

    public String getLostTime() {
        return lostTime;
    }

    public Long getLovecarTypeId() {
        return lovecarTypeId;
    }

    public String getMissAge() {
        return missAge;
    }

    public String getMissDescription() {
        return missDescription;
    }

    public String getMissGender() {
        return missGender;
    }

    public String getMissHigh() {
        return missHigh;
    }

    public String getMissName() {
        return missName;
    }

    public String getMissPicUrl() {
        return missPicUrl;
    }

    public String getMissPlace() {
        return missPlace;
    }

    public String getMissTime() {
        return missTime;
    }

    public String getMissTitle() {
        return missTitle;
    }

    public String getPickLine() {
        return pickLine;
    }

    public String getPickLineStation() {
        return pickLineStation;
    }

    public String getPickThingDesc() {
        return pickThingDesc;
    }

    public String getPickThingTitle() {
        return pickThingTitle;
    }

    public String getPickTime() {
        return pickTime;
    }

    public Long getThingTypeId() {
        return thingTypeId;
    }

    /**
     * Setters assign directly and accept null, empty or any other text.
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setLostLine(String lostLine) {
        this.lostLine = lostLine;
    }

    public void setLostLineStation(String lostLineStation) {
        this.lostLineStation = lostLineStation;
    }

    public void setLostThingDesc(String lostThingDesc) {
        this.lostThingDesc = lostThingDesc;
    }

    public void setLostThingTitle(String lostThingTitle) {
        this.lostThingTitle = lostThingTitle;
    }

    public void setLostThingTypeName(String lostThingTypeName) {
        this.lostThingTypeName = lostThingTypeName;
    }

    public void setLostTime(String lostTime) {
        this.lostTime = lostTime;
    }

    public void setLovecarTypeId(Long lovecarTypeId) {
        this.lovecarTypeId = lovecarTypeId;
    }

    public void setMissAge(String missAge) {
        this.missAge = missAge;
    }

    public void setMissDescription(String missDescription) {
        this.missDescription = missDescription;
    }

    public void setMissGender(String missGender) {
        this.missGender = missGender;
    }

    public void setMissHigh(String missHigh) {
        this.missHigh = missHigh;
    }

    public void setMissName(String missName) {
        this.missName = missName;
    }

    public void setMissPicUrl(String missPicUrl) {
        this.missPicUrl = missPicUrl;
    }

    public void setMissPlace(String missPlace) {
        this.missPlace = missPlace;
    }

    public void setMissTime(String missTime) {
        this.missTime = missTime;
    }

    public void setMissTitle(String missTitle) {
        this.missTitle = missTitle;
    }

    public void setPickLine(String pickLine) {
        this.pickLine = pickLine;
    }

    public void setPickLineStation(String pickLineStation) {
        this.pickLineStation = pickLineStation;
    }

    public void setPickThingDesc(String pickThingDesc) {
        this.pickThingDesc = pickThingDesc;
    }

    public void setPickThingTitle(String pickThingTitle) {
        this.pickThingTitle = pickThingTitle;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public void setThingTypeId(Long thingTypeId) {
        this.thingTypeId = thingTypeId;
    }

    /**
     * The lost group's line, station, description, title, type name and time are all Strings.
     * Times therefore stay in whatever text form the caller supplied.
     */
    @PostParam("lostLine")
    private String lostLine;
    @PostParam("lostLineStation")
    private String lostLineStation;
    @PostParam("lostThingDesc")
    private String lostThingDesc;
    @PostParam("lostThingTitle")
    private String lostThingTitle;
    @PostParam("lostThingTypeName")
    private String lostThingTypeName;
    @PostParam("lostTime")
    private String lostTime;

    /**
     * Boxed Long rather than long, so an unset id stays null instead of becoming 0 and can be told
     * apart from a real 0.
     */
    @PostParam("lovecarTypeId")
    private Long lovecarTypeId;

    /**
     * Age and missHigh are Strings, not numbers, so any text is accepted; nothing parses or
     * range-checks them.
     */
    @PostParam("missAge")
    private String missAge;
    @PostParam("missDescription")
    private String missDescription;
    @PostParam("missGender")
    private String missGender;
    @PostParam("missHigh")
    private String missHigh;
    @PostParam("missName")
    private String missName;
    /**
     * missPicUrl is only a string; nothing here loads, uploads or validates it.
     */
    @PostParam("missPicUrl")
    private String missPicUrl;
    @PostParam("missPlace")
    private String missPlace;
    @PostParam("missTime")
    private String missTime;
    @PostParam("missTitle")
    private String missTitle;

    /**
     * The pick group mirrors the lost group's line, station, description, title and time, but has
     * no type-name field of its own.
     */
    @PostParam("pickLine")
    private String pickLine;
    @PostParam("pickLineStation")
    private String pickLineStation;
    @PostParam("pickThingDesc")
    private String pickThingDesc;
    @PostParam("pickThingTitle")
    private String pickThingTitle;
    @PostParam("pickTime")
    private String pickTime;
    /**
     * A second boxed id beside lovecarTypeId; both stay null unless set.
     */
    @PostParam("thingTypeId")
    private Long thingTypeId;


}
