/*
 * Free or charged codes 1 and 2, the same values as KNOWLEDGE_IS_FREE and KNOWLEDGE_IS_CHARGE in
 * KnowledgeConstants.
 */
package com.dorrotor.base_lib.constant;

public class KnowledgeFreeType {
    public static final int FREE = 1;
    public static final int CHARGE = 2;
}
