/*
 * Filter parameter whose int flag counts as built-in at 1 or more.
 */
package app.model3;

public class BuiltInParam extends BaseParam {

    private int isBuiltIn;

    public void setBuiltIn(int builtIn){
        isBuiltIn=builtIn;
    }


    public boolean isBuiltIn() {
        return isBuiltIn>=1?true:false;
    }



}
