/*
 * Holds one user row as a mutable bean: every field has a plain getter and setter, and neither
 * constructor checks its values. The masked constructor sets each argument whose mask bit is on to
 * its default, then passes all six values through the plain constructor, so both build the row the
 * same way.
 */
package com.velbevel.devplayer.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One user of the app (a row of the users table): a display name, the portal account's username
 * (P1) and password (P2), the portal address (P3) and the account's expiry (unix seconds as the
 * portal gives it; empty when the account does not expire).
 */
public final class MultiUserDBModel {
    /**
     * May be null, and the masked constructor gives null here whenever bit 1 of mask is set.
     */
    private Integer id;
    private String name;
    private String p1;
    private String p2;
    private String p3;
    private String expDate;

    public MultiUserDBModel(Integer id, String name, String p1, String p2, String p3, String expDate) {
        this.id = id;
        this.name = name;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.expDate = expDate;
    }

    /** Each bit of mask set gives its argument the default: no id, and empty texts. */
    public MultiUserDBModel(Integer id, String name, String p1, String p2, String p3, String expDate, int mask, DefaultConstructorMarker marker) {
        // Bits map to the arguments in order: 1 is id, and 2, 4, 8, 16 and 32 are the five texts
        // that follow. For example, mask 62 (2+4+8+16+32) keeps the id passed in and turns all
        // five texts into empty strings, whatever was passed for them.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : p1,
                (mask & 8) != 0 ? "" : p2, (mask & 16) != 0 ? "" : p3, (mask & 32) != 0 ? "" : expDate);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public String getP2() {
        return p2;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
}
