/*
 * Plain mutable holder with public fields, both null until assigned.
 */
package models;

/** One image (or one image folder): its name and file path. */
public class ImageItem {
    public String name;
    public String path;
}
