/*
 * Holds one lovecar entry and can be passed between Android components as a Parcelable. Its fields
 * are three ids, three groups of strings prefixed lost, pick and miss, contact details, a create
 * time, a publishing user and a delete flag. writeToParcel and the Parcel constructor move all 27
 * fields in one fixed order, so the two must always be changed together.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.PublishUserInfo;

public class FriedlyCarMainDataItemItem implements Parcelable {

    /**
     * The three ids are primitive longs, so an unset id reads as 0.
     */
    private long id;
    private long lovecarTypeId;
    private long thingTypeId;
    private String contact;
    private String contactInformation;
    private String createTime;
    /**
     * Defaults to 1, and is exposed as getIs_delete and setIs_delete rather than under the field
     * name.
     */
    private int isDelete = 1;


    /**
     * The lost, pick and miss groups are all stored and parcelled whatever their values, so an
     * entry can carry values in more than one group.
     */
    private String lostThingTitle;
    private String lostThingDesc;
    private String lostThingTypeName;
    private String lostLine;
    private String lostLineStation;
    private String lostTime;


    /**
     * Reached through two getters and two setters, getPublishUserInfo and getPublishUserinfo,
     * setPublishUserInfo and setPublishUserinfo, all of which share this one field.
     */
    private PublishUserInfo publishUserInfo;


    private String pickThingDesc;
    private String pickLine;
    private String pickLineStation;
    private String pickTime;

    /**
     * The nine miss fields are all strings, age and height included, so no number parsing or range
     * check happens here.
     */
    private String missName;
    private String missGender;
    private String missAge;
    private String missTime;
    private String missPlace;
    private String missDescription;
    private String missTitle;
    private String missHigh;
    private String missPicUrl;


    public String getContact() {
        return contact;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns isDelete, using the same underscore name as Comment.getIs_delete.
     */
    public int getIs_delete() {
        return isDelete;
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

    public long getLovecarTypeId() {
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

    public String getPickTime() {
        return pickTime;
    }

    /**
     * Both spellings return the same field, so a value set through either setter is seen by both
     * getters.
     */
    public PublishUserInfo getPublishUserInfo() {
        return publishUserInfo;
    }

    public PublishUserInfo getPublishUserinfo() {
        return publishUserInfo;
    }

    public long getThingTypeId() {
        return thingTypeId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Writes isDelete, despite the parameter name.
     */
    public void setIs_delete(int is_delete) {
        this.isDelete = is_delete;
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

    public void setLovecarTypeId(long lovecarTypeId) {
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

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public void setPublishUserInfo(PublishUserInfo publishUserInfo) {
        this.publishUserInfo = publishUserInfo;
    }

    public void setPublishUserinfo(PublishUserInfo publish_userinfo) {
        this.publishUserInfo = publish_userinfo;
    }

    public void setThingTypeId(long thingTypeId) {
        this.thingTypeId = thingTypeId;
    }

    /**
     * Returns 0, the usual value when no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: the three ids, six lost fields, four pick fields, nine miss fields,
     * contact, contact information, create time, the publishing user and finally the delete flag.
     * The Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Primitive longs are written as they are, and a null string field is written as null and
        // read back as null.
        dest.writeLong(this.id);
        dest.writeLong(this.lovecarTypeId);
        dest.writeLong(this.thingTypeId);


        dest.writeString(this.lostThingTitle);
        dest.writeString(this.lostThingDesc);
        dest.writeString(this.lostThingTypeName);
        dest.writeString(this.lostLine);
        dest.writeString(this.lostLineStation);
        dest.writeString(this.lostTime);


        dest.writeString(this.pickThingDesc);
        dest.writeString(this.pickLine);
        dest.writeString(this.pickLineStation);
        dest.writeString(this.pickTime);



        dest.writeString(this.missName);
        dest.writeString(this.missGender);
        dest.writeString(this.missAge);
        dest.writeString(this.missTime);
        dest.writeString(this.missPlace);
        dest.writeString(this.missDescription);
        dest.writeString(this.missTitle);
        dest.writeString(this.missHigh);
        dest.writeString(this.missPicUrl);




        dest.writeString(this.contact);
        dest.writeString(this.contactInformation);
        dest.writeString(this.createTime);
        // Written as a nested Parcelable, so a null user is allowed and reads back as null.
        dest.writeParcelable(publishUserInfo, flags);
        dest.writeInt(this.isDelete);


    }


    /**
     * Reading must mirror writeToParcel field for field: a single skipped or swapped read shifts
     * every later value into the wrong field.
     */
    public FriedlyCarMainDataItemItem(Parcel in) {
        id = in.readLong();
        lovecarTypeId = in.readLong();
        thingTypeId = in.readLong();


        lostThingTitle = in.readString();
        lostThingDesc = in.readString();
        lostThingTypeName = in.readString();
        lostLine = in.readString();
        lostLineStation = in.readString();
        lostTime = in.readString();


        pickThingDesc = in.readString();
        pickLine = in.readString();
        pickLineStation = in.readString();
        pickTime = in.readString();



        missName = in.readString();
        missGender = in.readString();
        missAge = in.readString();
        missTime = in.readString();
        missPlace = in.readString();
        missDescription = in.readString();
        missTitle = in.readString();
        missHigh = in.readString();
        missPicUrl = in.readString();



        contact = in.readString();
        contactInformation = in.readString();
        createTime = in.readString();
        // Uses the class loader of PublishUserInfo so that the nested object can be instantiated
        // while it is read.
        publishUserInfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
        // Read last to match its place in writeToParcel, so a rebuilt entry takes the parcelled
        // value, not the default of 1.
        isDelete = in.readInt();
    }


    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the size asked for.
     */
    public static final Creator<FriedlyCarMainDataItemItem> CREATOR = new Creator<FriedlyCarMainDataItemItem>() {
        @Override
        public FriedlyCarMainDataItemItem createFromParcel(Parcel in) {
            return new FriedlyCarMainDataItemItem(in);
        }

        @Override
        public FriedlyCarMainDataItemItem[] newArray(int size) {
            return new FriedlyCarMainDataItemItem[size];
        }
    };
}
