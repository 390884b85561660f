package com.velnoria.jianzhong;

import java.util.Arrays;
import java.util.function.Consumer;

/** The game's side of Usdk: hands on each event as its EventsKey name (or id) and its strings. */
class GameUsdk implements Usdk {

    private final Consumer<String> events;

    GameUsdk(Consumer<String> events) {
        this.events = events;
    }

    public void Send2UnityEmpty(int id) {
        send(id);
    }

    public void Send2UnityOne(int id, String msg) {
        send(id, msg);
    }

    public void Send2UnityTwo(int id, String msg, String flag) {
        send(id, msg, flag);
    }

    public void Send2UnityThree(int id, String msg, String flagOne, String flagTwo) {
        send(id, msg, flagOne, flagTwo);
    }

    private void send(int id, String... strings) {
        Object name = id < EventsKey.values().length ? EventsKey.values()[id] : id;
        events.accept(name + " " + Arrays.toString(strings));
    }
}
