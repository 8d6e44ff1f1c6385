/* A beauty entry of a ParamGroup. */
package app.model3;

public class BeautyParam extends BaseParam {
}
