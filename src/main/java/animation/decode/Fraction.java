/*
 * Holds a mutable rational value, used here for frame rates and time bases.
 */
package animation.decode;

public class Fraction
{
    public int numerator;
    public int denominator;

    public Fraction(int numerator, int denominator)
    {
        this.numerator = numerator;
        this.denominator = denominator;
    }
}
