/*
 * Public compile-time int constants named after string entries, such as author lists and sort
 * options. The compiler inlines each value into the classes that use it.
 */
package com.teldelio.filemanager;

public final class StringResources
{
    public static final int about_artists = 2131492871;
    public static final int about_authors = 2131492868;
    public static final int about_documenters = 2131492869;
    public static final int about_translators = 2131492870;
    public static final int polaris_editable_extensions = 2131492864;
    public static final int polaris_editable_extensions_descriptions = 2131492865;
    public static final int preference_sortby_names = 2131492867;
    public static final int preference_sortby_names_OMIT_SIZE = 2131492866;
    public static final int sortby_values = 2131492872;
}
