/*
 * Casts an object to String, yielding null when it is another type.
 */
package i6.zenrovia.image;

public final class StringCasts
{
    public static String asString(Object obj){
        try {
            return (String) obj;
        }   catch(ClassCastException e) {
            return null;
        }
    }
}
