/*
 * Holds a member's family as two lists of Member: parents and children.
 */
package com.telmerio.network.response.models;

import java.io.Serializable;
import java.util.List;

public class Family implements Serializable {
    public List<Member> parents;
    public List<Member> children;
}
