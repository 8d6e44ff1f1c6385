/* Colour data of a makeup parameter (MakeupParam stores and returns it). */
package app.makeup.model;

public class ColorData {
}
