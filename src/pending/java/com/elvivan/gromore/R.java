package com.elvivan.gromore;

public final class R {
  private R() {
  }

  public static final class xml {
    public static final int gdt_file_path=0x7f140004;

    public static final int pangle_file_paths=0x7f14000a;

    private xml() {
    }
  }
}
