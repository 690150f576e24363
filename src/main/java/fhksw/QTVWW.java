// Stand-in for the string decoder that the hidden build ships with. AppEntry passes
// every string it has through spu(); the hidden strings are not decoded here: spu
// hands back what it is given.
package fhksw;

public class QTVWW
{
    public static String spu(String s)
    {
        // A null argument comes back as null, not as an empty string.
        return s;
    }
}
