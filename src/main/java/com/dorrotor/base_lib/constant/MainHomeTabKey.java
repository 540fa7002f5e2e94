/*
 * Maps server tab names to local tab keys. A static block fills nameKeyMap with six pairs when the
 * class loads. getTabKey looks a server name up, and defSelectionTabKey gives the home key as the
 * default.
 */
package com.dorrotor.base_lib.constant;

import java.util.HashMap;
import java.util.Map;

public class MainHomeTabKey {
    public static final String Server_name_home = "index";
    public static final String TAB_home = "tab_home";

    public static final String Server_name_college = "college";
    public static final String TAB_college = "tab_college";

    public static final String Server_name_parentchild = "parentChild";
    public static final String TAB_parentchild = "tab_parentchild";

    public static final String Server_name_community = "community";
    public static final String TAB_community = "tab_community";

    public static final String Server_name_mall = "mall";
    public static final String TAB_mall = "tab_mall";

    public static final String Server_name_me = "my";
    public static final String TAB_me = "tab_me";


    /**
     * The map is public and not final, so callers can change it, and getTabKey reads whatever it
     * holds at the time.
     */
    public static Map<String,String> nameKeyMap = new HashMap<>();
    static
    {
        nameKeyMap.put(Server_name_home,TAB_home);
        nameKeyMap.put(Server_name_college,TAB_college);
        nameKeyMap.put(Server_name_parentchild,TAB_parentchild);
        nameKeyMap.put(Server_name_community,TAB_community);
        nameKeyMap.put(Server_name_mall,TAB_mall);
        nameKeyMap.put(Server_name_me,TAB_me);
    }

    /**
     * Returns null for an unknown name or for null. For example, "index" gives tab_home, but
     * "Index" gives null, because HashMap keys match exactly.
     */
    public static String getTabKey(String serverName){
        return nameKeyMap.get(serverName);
    }

    /**
     * Always returns TAB_home, the same key the "index" server name maps to.
     */
    public static String defSelectionTabKey(){
        return TAB_home;
    }
}
