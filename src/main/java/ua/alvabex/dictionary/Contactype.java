/*
 * Bureau dictionary of contact types, each constant holding a numeric id and a description, with a
 * by-id map built once when the enum class loads.
 */
package ua.alvabex.dictionary;

import java.util.HashMap;
import java.util.Map;

public enum Contactype implements UbkiDictionary {

    CONTACT_EMAIL(4, "Электронная почта");

    /**
     * Filled by the static block below from values(); if two constants shared an id, the later one
     * would win.
     */
    protected static final Map<Integer, Contactype> BY_ID = new HashMap<>();
    static {
        for (Contactype e : values()) {
            BY_ID.put(e.getId(), e);
        }
    }

    private Integer id;
    private String description;


    Contactype(Integer id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns null when the id is null or matches no constant, so callers must check the result.
     */
    public static Contactype cacheableFindById(Integer id) {
        return BY_ID.getOrDefault(id, null);
    }


    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Gives e.g. CONTACT_EMAIL{id=4, description='Электронная почта'}.
        return name() + "{" +
                "id=" + id +
                ", description='" + description + '\'' +
                '}';
    }
}
