/*
 * Names seven states, including one for each of four props.
 */
package com.zenranor.poppet;

public enum GameState {
    Game,
    Select,
    Acting,
    Prop1,
    Prop2,
    Prop3,
    Prop4
}
