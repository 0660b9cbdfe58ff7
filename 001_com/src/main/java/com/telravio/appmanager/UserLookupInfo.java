/*
 * Holds the attributes of a UserLookupResult as plain fields. The constructor copies each fixed
 * attribute and the group list. Through parseAdditionalAttributes it also turns the requested
 * extra attributes from two parallel arrays into a map keyed by attribute name. toString renders
 * the fixed attributes and that map as text.
 */
package com.telravio.appmanager;

import com.telravio.android.sso.aidl.UserLookupResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UserLookupInfo {
    private String displayName;
    private String description;
    private String email;
    private String mobileNos;
    private String officeNos;
    private String homeNos;
    private String uuid;
    private String canonicalName;
    private String enabled;
    private String locked;
    private String path;
    private String extraAttribute1;
    private String extraAttribute2;
    private String extraAttribute3;
    private String extraAttribute4;
    private String extraAttribute5;
    private String extraAttribute6;
    private String extraAttribute7;
    private String extraAttribute8;
    private String extraAttribute9;
    /**
     * Null when the result has no additional attribute names; otherwise each name maps to its
     * value array.
     */
    private Map<String,String[]> additionalAttributes;
    
    private String[] groups;
    
    
    /**
     * Reads each getter once at construction; the fields keep whatever references those getters
     * return.
     */
    public UserLookupInfo(UserLookupResult result) {
         
        displayName = result.getDisplayName();
        description = result.getDescription();
        email = result.getEmail();
        mobileNos = result.getMobileNumbers();
        officeNos = result.getOfficeNumbers();
        homeNos = result.getHomeNumbers();
        uuid = result.getUuid();
        canonicalName = result.getCanonicalName();
        enabled = result.getEnabled();
        locked = result.getLocked();
        path = result.getPath();
        
        extraAttribute1 = result.getExtraAttribute1();
        extraAttribute2 = result.getExtraAttribute2();
        extraAttribute3 = result.getExtraAttribute3();
        extraAttribute4 = result.getExtraAttribute4();
        extraAttribute5 = result.getExtraAttribute5();
        extraAttribute6 = result.getExtraAttribute6();
        extraAttribute7 = result.getExtraAttribute7();
        extraAttribute8 = result.getExtraAttribute8();
        extraAttribute9 = result.getExtraAttribute9();
        
        groups = result.getGroups();
        additionalAttributes = parseAdditionalAttributes(result);
        
    }
    
    /**
     * Pairs names and values by position: names {"title", "dept"} with values {{"Engineer"},
     * {"R&D", "Ops"}} gives title to [Engineer] and dept to [R&D, Ops]. Each value must be a
     * String[], and the values array must be at least as long as the names, or the cast or the
     * index throws. A repeated name keeps its last value.
     */
    private Map<String,String[]> parseAdditionalAttributes(UserLookupResult r) {
        Map<String,String[]> ret = null;
        
        String keys[] = r.getAdditionalAttributeNames();
        if(keys != null && keys.length > 0) {
            Object values[] = r.getAdditionalAttributeValues();
            ret = new HashMap<String,String[]>(keys.length);
            int index = 0;
            for(String key : keys) {
                ret.put(key, (String[]) values[index++]);
            }
        }
        return ret;
    }

    /**
     * Lists the fixed attributes one per line, then the additional ones only when the map exists;
     * groups and the nine extra attributes are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
     
        sb.append("\nDefault attributes \n");
        sb.append("displayName="+displayName+"\n");
        sb.append("description="+description+"\n");
        sb.append("email="+email+"\n");

        sb.append("mobilenos="+mobileNos+"\n");
        sb.append("homeNos="+homeNos+"\n");
        sb.append("officeNos="+officeNos+"\n");
        
        sb.append("canonicalName="+canonicalName+"\n");
        sb.append("path="+path+"\n");
        sb.append("enabled="+enabled+"\n");
        sb.append("locked="+locked+"\n");
        sb.append("uuid="+uuid+"\n");
        
        if(additionalAttributes != null) {
            sb.append("\nAdditional user requested attributes \n");

            for(Map.Entry<String,String[]> e : additionalAttributes.entrySet()) {
                sb.append(e.getKey()+"="+Arrays.toString(e.getValue())+"\n");
            }
        }
        return sb.toString();
    }
    /**
     * Returns the field itself, so callers share the same map, or get null when no additional
     * attributes came back.
     */
    public Map<String,String[]> getAdditionalAttributes() {
        return additionalAttributes;
    }
}
